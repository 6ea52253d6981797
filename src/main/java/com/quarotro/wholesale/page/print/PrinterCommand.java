/*
 * Three printer command types, kept as plain constants with no data.
 */
package com.quarotro.wholesale.page.print;

/**
 * 打印机指令标识
 */
public enum PrinterCommand {
    ESC, TSC, CPCL
}
