/*
 * Declares an empty class with no members or behaviour.
 */
package de.evberex;

public class NoMobs {
}
