package com.dorsatra.spytheworld.entity;

import java.io.Serializable;

/**
 * An entry of the API's continent, country and category lists: its id, its name and the count of
 * its webcams, all as the response gives them.
 */
public abstract class CountedItem implements Serializable {
    private String id;
    private String name;
    private String count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
