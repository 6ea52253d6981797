package com.quarotro.wholesale.page.mine.payment;

/**
 * Lists the photos the payment flow captures, each with a file name, a request code and a type
 * number. Request codes repeat across the card/identity group and the store group (Card_Front and
 * STORE_HEAD are both 1), so only type tells all seven apart.
 */
public enum ImgeType {
    Card_Front("bankCardFront.jpg", 1, 1),//银行卡正面
    Id_Back("identityInBack.jpg", 2, 2),//身份证背面
    Id_Front("identityFront.jpg", 3, 3),//身份证正面
    Id_Hand("identityInHand.jpg", 4, 4),//身份证手持图片
    STORE_HEAD("storeHead.jpg", 1, 5),//门 头
    STORE_IN("storeIn.jpg", 2, 6),//店 内
    STORE_SY("storeSy.jpg", 3, 7),//收银台
    ;

    String fileName;
    int reQuestCode;//请求码
    int type;//类型

    ImgeType(String fileName, int reQuestCode, int type) {
        this.fileName = fileName;
        this.reQuestCode = reQuestCode;
        this.type = type;
    }


    public String getFileName() {
        return fileName;
    }

    /**
     * Setters change the single shared constant, so a change is seen everywhere that constant is
     * used for the rest of the process.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getReQuestCode() {
        return reQuestCode;
    }

    public void setReQuestCode(int reQuestCode) {
        this.reQuestCode = reQuestCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
