/*
 * A CountedItem from the API's category list, with nothing added.
 */
package com.dorsatra.spytheworld.entity;

public class Category extends CountedItem {
}
