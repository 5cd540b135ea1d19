// Stand-in for the Soomla store library (not served by any registry this project reaches).
package com.soomla.store.domain.data;

public class VirtualCurrency {
    private final String name;
    private final String description;
    private final String itemId;

    public VirtualCurrency(String name, String description, String itemId) {
        this.name = name;
        this.description = description;
        this.itemId = itemId;
    }
}
