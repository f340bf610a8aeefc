/*
 * A CountedItem from the API's country list, with nothing added.
 */
package com.dorsatra.spytheworld.entity;

public class Country extends CountedItem {
}
