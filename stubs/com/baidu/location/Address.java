// Stand-in for the Baidu location SDK (com.baidu.location): the street address of a location.
package com.baidu.location;

/**
 * Only the address line here; Baidu's Address also has separate province, city and street fields.
 */
public final class Address {

    /** The full address line; null when none is known. */
    public final String address;

    Address(String address) {
        this.address = address;
    }
}
