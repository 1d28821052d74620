/*
 * Groups SaleTransactionRecordBean entries in cardInstanceDetail under one createDate string; the
 * two fields are set separately and never cross-checked.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class SaleDailyTransactionRecordBean {
    private List<SaleTransactionRecordBean> cardInstanceDetail;
    /**
     * Text rather than a numeric timestamp; no format is enforced here.
     */
    private String createDate;

    public List<SaleTransactionRecordBean> getCardInstanceDetail() {
        return cardInstanceDetail;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCardInstanceDetail(List<SaleTransactionRecordBean> cardInstanceDetail) {
        this.cardInstanceDetail = cardInstanceDetail;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
