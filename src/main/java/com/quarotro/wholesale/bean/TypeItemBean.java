package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One entry of a type list fetched by type name.
 */
public class TypeItemBean implements Serializable {
}
