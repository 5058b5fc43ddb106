/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalletia.qmcs.stub;

public class EmptyStub {
}
