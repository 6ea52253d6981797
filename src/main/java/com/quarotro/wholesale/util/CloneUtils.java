/*
 * Copies objects by writing them with Java serialization into a byte array and reading them back.
 * The result shares no object with the source graph. deepCopy is clone typed for lists.
 */
package com.quarotro.wholesale.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * 深拷贝
 */
public class CloneUtils {

    /**
     * 通过序列化深拷贝列表，列表和其中的元素都必须可序列化。
     * Changing the copy, or anything in it, leaves the original unchanged.
     */
    public static <T> List<T> deepCopy(List<T> src) {
        return clone(src);
    }

    /**
     * 通过序列化深拷贝一个对象，它和它引用的对象都必须可序列化。
     */
    @SuppressWarnings("unchecked")
    public static <T> T clone(T src) {
        // A null src writes and reads back as null.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            // Any non-serializable object in the graph makes writeObject throw
            // NotSerializableException. That is an IOException, so it is rethrown as
            // IllegalStateException.
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("clone failed", e);
        }
    }
}
