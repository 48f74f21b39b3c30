package com.example.compraventa;

/** The element type of Globales.listBook, which nothing in this part of the app fills. */
public class Book {
}
