// Stand-in for the gprinter Bluetooth printer SDK: how a printer is connected.
package com.gprinter.utils;

public enum ConnMethod {
    BLUETOOTH
}
