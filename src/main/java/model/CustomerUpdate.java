package model;

/**
 * A new name and surname for the customer, as the profile form sends them.
 */
public final class CustomerUpdate {
    public final String name;
    public final String surname;

    public CustomerUpdate(String name, String surname) {
        this.name = name;
        this.surname = surname;
    }
}
