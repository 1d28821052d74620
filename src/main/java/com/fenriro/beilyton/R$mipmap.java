/*
 * Holds ic_launcher, the package's single mipmap resource ID, as an int constant.
 */
package com.fenriro.beilyton;

public final class R$mipmap {
    public static final int ic_launcher = 0x7f030000;
}
