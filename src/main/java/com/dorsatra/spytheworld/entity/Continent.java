/*
 * A CountedItem from the API's continent list, with nothing added.
 */
package com.dorsatra.spytheworld.entity;

public class Continent extends CountedItem {
}
