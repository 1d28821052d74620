/*
 * Holds four double amounts with plain accessors; this class computes no total or product from
 * them.
 */
package com.fenriro.beilyton.bean;

public class CoachSalaryBean {
    private double baseIncome;
    private double classIncome;
    private double privateClassPrice;
    /**
     * Stored as given with no range check, so the class does not fix whether the rate is a
     * fraction such as 0.3 or a percentage such as 30.
     */
    private double privateClassRate;

    public double getBaseIncome() {
        return baseIncome;
    }

    public double getClassIncome() {
        return classIncome;
    }

    public double getPrivateClassPrice() {
        return privateClassPrice;
    }

    public double getPrivateClassRate() {
        return privateClassRate;
    }

    public void setBaseIncome(double baseIncome) {
        this.baseIncome = baseIncome;
    }

    public void setClassIncome(double classIncome) {
        this.classIncome = classIncome;
    }

    public void setPrivateClassPrice(double privateClassPrice) {
        this.privateClassPrice = privateClassPrice;
    }

    public void setPrivateClassRate(double privateClassRate) {
        this.privateClassRate = privateClassRate;
    }
}
