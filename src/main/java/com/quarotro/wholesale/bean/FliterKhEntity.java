package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One customer filter condition. No screen reads its fields.
 */
public class FliterKhEntity implements Serializable {
}
