/*
 * Holds outgoing, the package's single raw resource ID, as an int constant.
 */
package com.fenriro.beilyton;

public final class R$raw {
    public static final int outgoing = 0x7f070000;
}
