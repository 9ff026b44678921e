package nl.garleza.app.api.models;

/**
 * Body for changing the customer's name.
 */
public class ChangeCustomerRequest {
    private String name;
    private String surName;

    public ChangeCustomerRequest(String name, String surName) {
        this.name = name;
        this.surName = surName;
    }
}
