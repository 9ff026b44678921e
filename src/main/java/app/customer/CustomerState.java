package app.customer;

/**
 * What the home screen shows: Loading until the customer is loaded, then its CustomerData.
 */
public abstract class CustomerState {
}
