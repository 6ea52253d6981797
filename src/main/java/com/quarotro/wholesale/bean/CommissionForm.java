package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Item type of a list in another bean; no caller reads its fields.
 */
public class CommissionForm implements Serializable {
}
