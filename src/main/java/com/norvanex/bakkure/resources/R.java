package com.norvanex.bakkure.resources;

public final class R {
    public static final class drawable {
        public static final int bell = 2130837507;
    }
    public static final class color {
        public static final int white        = 0x7f050000; // 白色
    }
}
