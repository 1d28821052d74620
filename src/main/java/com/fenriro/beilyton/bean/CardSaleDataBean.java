/*
 * Holds the sales summary for one card type: a card count, a sales amount and a type name, each
 * stored exactly as set with no validation.
 */
package com.fenriro.beilyton.bean;

public class CardSaleDataBean {
	/**
	 * 卡的数量
	 */
	private int	cardNumber;
	
	/**
	 * 卡类销售额
	 */
	private int	cardSaleAmount;
	
	/**
	 * 卡的名称
	 */
	private String cardType;
	
	
	
	
	
	public int getCardNumber() {
		return cardNumber;
	}
	public int getCardSaleAmount() {
		return cardSaleAmount;
	}
	public String getCardType() {
		return cardType;
	}
	
	public void setCardNumber(int cardNumber) {
		this.cardNumber = cardNumber;
	}
	/**
	 * The amount is an int, so it holds whole units only.
	 */
	public void setCardSaleAmount(int cardSaleAmount) {
		this.cardSaleAmount = cardSaleAmount;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	
	
	
	
	
	
	

}
