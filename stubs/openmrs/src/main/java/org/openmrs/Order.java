package org.openmrs;

/**
 * Stand-in of the host platform's order.
 */
public class Order {
}
