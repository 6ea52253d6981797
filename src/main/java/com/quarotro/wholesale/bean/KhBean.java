package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One customer found by name (the older customer search). No screen reads its fields.
 */
public class KhBean implements Serializable {
}
