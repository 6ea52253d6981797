// Stand-in for the gprinter Bluetooth printer SDK: a connection to a printer that commands are written to.
package com.gprinter.io;

import com.gprinter.utils.Command;

import java.io.IOException;
import java.util.Vector;

public abstract class PortManager {

    public abstract boolean openPort();

    public abstract boolean closePort();

    public abstract boolean writeDataImmediately(byte[] data) throws IOException;

    public boolean writeDataImmediately(Vector<Byte> data) throws IOException {
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        return writeDataImmediately(bytes);
    }

    public abstract Command getCommand();

    public abstract boolean getConnectStatus();
}
