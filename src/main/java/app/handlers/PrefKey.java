/*
 * PrefHelper reads each constant's value under the constant's name() string.
 */
package app.handlers;

/**
 * Keys of the values PrefHelper keeps.
 */
public enum PrefKey {
    ADS
}
