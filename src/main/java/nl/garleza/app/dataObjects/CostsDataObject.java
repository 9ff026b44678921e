/*
 * Holds one period's cost summary: totals, gas and electricity costs, and comparisons against the
 * last period and a plan. The constructor sets all eleven fields, and each field has a matching
 * getter and setter, so any value can be replaced later. Every value except the two int up/down
 * fields is kept as a String, so no formatting, parsing or validation happens here.
 */
package nl.garleza.app.dataObjects;

public class CostsDataObject {

    private String mPeriod;
    private String mCostPeriodTotal;
    private String mLastPeriodTitle;
    private String mLastPeriodComparedValue;
    /**
     * Stored as given with no range check, and this class gives no meaning to particular values;
     * the same holds for mUpDownPlanComparedValue.
     */
    private int mUpDownLastPeriodComparedValue;
    private String mPlanTitle;
    private String mPlanComparedValue;
    private int mUpDownPlanComparedValue;
    private String mCostPeriodGas;
    private String mCostPeriodElectricity;
    /**
     * Chart data is kept as one opaque String and is never split or parsed here.
     */
    private String mPeriodChart;

    /**
     * Arguments follow the field order. With nine String parameters, swapping two such as
     * costPeriodGas and costPeriodElectricity still compiles and goes unnoticed. Each int comes
     * right after the compared value it belongs to.
     */
    public CostsDataObject(String period, String costPeriodTotal ,String lastPeriodTitle, String lastPeriodCompareValue, int upDownLastPeriodComparedValue,
                           String planTitle, String planComparedValue, int upDownPlanComparedValue, String costPeriodGas, String costPeriodElectricity, String periodChart) {

        mPeriod = period;
        mCostPeriodTotal = costPeriodTotal;
        mLastPeriodTitle = lastPeriodTitle;
        mLastPeriodComparedValue = lastPeriodCompareValue;
        mUpDownLastPeriodComparedValue = upDownLastPeriodComparedValue;
        mPlanTitle = planTitle;
        mPlanComparedValue = planComparedValue;
        mUpDownPlanComparedValue = upDownPlanComparedValue;
        mCostPeriodGas = costPeriodGas;
        mCostPeriodElectricity = costPeriodElectricity;
        mPeriodChart = periodChart;
    }

    /**
     * Accessor names keep the field's m prefix, so callers write getmPeriod and setmPeriod rather
     * than getPeriod and setPeriod.
     */
    public String getmPeriod() {
        return mPeriod;
    }

    /**
     * Setters replace the value without null or format checks.
     */
    public void setmPeriod(String mPeriod) {
        this.mPeriod = mPeriod;
    }

    public String getmCostPeriodTotal() {
        return mCostPeriodTotal;
    }

    public void setmCostPeriodTotal(String mCostPeriodTotal) {
        this.mCostPeriodTotal = mCostPeriodTotal;
    }

    public String getmLastPeriodTitle() {
        return mLastPeriodTitle;
    }

    public void setmLastPeriodTitle(String mLastPeriodTitle) {
        this.mLastPeriodTitle = mLastPeriodTitle;
    }

    public String getmLastPeriodComparedValue() {
        return mLastPeriodComparedValue;
    }

    public void setmLastPeriodComparedValue(String mLastPeriodComparedValue) {
        this.mLastPeriodComparedValue = mLastPeriodComparedValue;
    }

    public String getmPlanTitle() {
        return mPlanTitle;
    }

    public void setmPlanTitle(String mPlanTitle) {
        this.mPlanTitle = mPlanTitle;
    }

    public String getmPlanComparedValue() {
        return mPlanComparedValue;
    }

    public void setmPlanComparedValue(String mPlanComparedValue) {
        this.mPlanComparedValue = mPlanComparedValue;
    }

    public String getmCostPeriodGas() {
        return mCostPeriodGas;
    }

    public void setmCostPeriodGas(String mCostPeriodGas) {
        this.mCostPeriodGas = mCostPeriodGas;
    }

    public String getmCostPeriodElectricity() {
        return mCostPeriodElectricity;
    }

    public void setmCostPeriodElectricity(String mCostPeriodElectricity) {
        this.mCostPeriodElectricity = mCostPeriodElectricity;
    }

    /**
     * The int accessors come after the String ones, even though their fields sit next to the
     * compared values.
     */
    public int getmUpDownLastPeriodComparedValue() {
        return mUpDownLastPeriodComparedValue;
    }

    public void setmUpDownLastPeriodComparedValue(int mUpDownLastPeriodComparedValue) {
        this.mUpDownLastPeriodComparedValue = mUpDownLastPeriodComparedValue;
    }

    public int getmUpDownPlanComparedValue() {
        return mUpDownPlanComparedValue;
    }

    public void setmUpDownPlanComparedValue(int mUpDownPlanComparedValue) {
        this.mUpDownPlanComparedValue = mUpDownPlanComparedValue;
    }

    public String getmPeriodChart() {
        return mPeriodChart;
    }

    /**
     * Replaces the chart string as a whole; nothing here keeps it in step with the cost fields.
     */
    public void setmPeriodChart(String mPeriodChart) {
        this.mPeriodChart = mPeriodChart;
    }
}
