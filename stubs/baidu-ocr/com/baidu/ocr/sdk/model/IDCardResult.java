// Stand-in for the Baidu OCR SDK: the fields read from an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word signDate;
    private Word expiryDate;

    /** The words read; a field not read is null. */
    public IDCardResult(String name, String idNumber, String signDate, String expiryDate) {
        this.name = word(name);
        this.idNumber = word(idNumber);
        this.signDate = word(signDate);
        this.expiryDate = word(expiryDate);
    }

    private static Word word(String words) {
        return words == null ? null : new Word(words);
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
