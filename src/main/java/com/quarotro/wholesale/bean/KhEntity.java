package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One page of the customer list. No screen reads its fields.
 */
public class KhEntity implements Serializable {
}
