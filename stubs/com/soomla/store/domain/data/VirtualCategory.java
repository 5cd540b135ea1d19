// Stand-in for the Soomla store library (not served by any registry this project reaches).
package com.soomla.store.domain.data;

public class VirtualCategory {
    private final String name;
    private final int id;

    public VirtualCategory(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
