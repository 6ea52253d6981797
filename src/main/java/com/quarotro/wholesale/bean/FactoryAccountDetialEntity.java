package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One page of a supplier's account details. No screen reads its fields.
 */
public class FactoryAccountDetialEntity implements Serializable {
}
