/*
 * The five screens that each CustomerData lists, in list order.
 */
package app.customer;

public enum Screen {
    COSTS,
    ELECTRICITY,
    GAS,
    LIVE,
    SETTINGS
}
