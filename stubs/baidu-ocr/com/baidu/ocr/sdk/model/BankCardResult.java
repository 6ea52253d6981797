// Stand-in for the Baidu OCR SDK: the fields read from a bank card.
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    private String bankName;
    private String bankCardNumber;

    public BankCardResult(String bankName, String bankCardNumber) {
        this.bankName = bankName;
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
