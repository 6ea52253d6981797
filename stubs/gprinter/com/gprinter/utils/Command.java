// Stand-in for the gprinter Bluetooth printer SDK: the command language a printer speaks (ESC/POS tickets, TSPL labels).
package com.gprinter.utils;

public enum Command {
    ESC, TSC
}
