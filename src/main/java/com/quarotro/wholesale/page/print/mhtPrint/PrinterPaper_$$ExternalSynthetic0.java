/*
 * Declares an empty public class with no fields or methods.
 */
package com.quarotro.wholesale.page.print.mhtPrint;

public class PrinterPaper_$$ExternalSynthetic0 {
}
