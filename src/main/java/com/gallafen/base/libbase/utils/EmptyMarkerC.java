/*
 * A final class with no fields, constructors or methods of its own.
 */
package com.gallafen.base.libbase.utils;

public final class EmptyMarkerC {
}
