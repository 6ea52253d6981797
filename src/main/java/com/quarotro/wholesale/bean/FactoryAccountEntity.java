package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One page of the supplier account list. No screen reads its fields.
 */
public class FactoryAccountEntity implements Serializable {
}
