/*
 * Holds one item of an earlier document as a serializable bean: its registration key (office,
 * year, serial, registration number and two item numbers), product identity, and parallel sets of
 * amounts. Each amount has a base figure and a declared figure. Quantity, weight and customs value
 * also have a remaining figure. Nothing here derives one set from another, so callers that change
 * one set must update the others themselves. There is no explicit constructor, so every field
 * starts null and setters store values unchecked.
 */
package un.broker.sharedUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class PreviousDocItem implements Serializable {
	/**
	 * Fixed at 1L, so earlier serialized forms stay readable when fields change; changing it
	 * breaks them.
	 */
	private static final long serialVersionUID = 1L;
	private String office;
	/**
	 * Year and registration number are text here, whereas ClearanceItem keeps its registration
	 * year and number as Integer, so copying between the two needs an explicit conversion.
	 */
	private String year;
	private String serial;
	private String regNumber;
	/**
	 * Two separate item numbers are kept; no method relates them, so either can be null while the
	 * other is set.
	 */
	private Integer itemNumber;
	private Integer sadItemNumber;
	private String hsCode;
	private String productId;
	private String origin;
	private String prevDocReference;
	private BigDecimal quantity;
	private BigDecimal weight;
	private BigDecimal customsValue;
	/**
	 * Named with a 1 suffix, unlike supplementaryValue in ClearanceItem, which matters when fields
	 * are mapped by name between the two classes.
	 */
	private BigDecimal supplementaryValue1;
	private BigDecimal supplementaryValue2;
	private BigDecimal declaredQuantity;
	private BigDecimal declaredWeight;
	private BigDecimal declaredCustomsValue;
	private BigDecimal declaredSupplementaryValue1;
	private BigDecimal declaredSupplementaryValue2;
	/**
	 * Remaining figures exist only for quantity, weight and customs value, not for the
	 * supplementary values. They are stored values and do not follow changes to the base or
	 * declared figures.
	 */
	private BigDecimal remainingQuantity;
	private BigDecimal remainingWeight;
	private BigDecimal remainingCustomsValue;
	
	// Getters & Setters
	public String getOffice() {
		return office;
	}
	public void setOffice(String office) {
		this.office = office;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public String getRegNumber() {
		return regNumber;
	}
	public void setRegNumber(String regNumber) {
		this.regNumber = regNumber;
	}
	public Integer getItemNumber() {
		return itemNumber;
	}
	public void setItemNumber(Integer itemNumber) {
		this.itemNumber = itemNumber;
	}
	public Integer getSadItemNumber() {
		return sadItemNumber;
	}
	public void setSadItemNumber(Integer sadItemNumber) {
		this.sadItemNumber = sadItemNumber;
	}
	public String getHsCode() {
		return hsCode;
	}
	public void setHsCode(String hsCode) {
		this.hsCode = hsCode;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getOrigin() {
		return origin;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}
	public String getPrevDocReference() {
		return prevDocReference;
	}
	public void setPrevDocReference(String prevDocReference) {
		this.prevDocReference = prevDocReference;
	}
	public BigDecimal getQuantity() {
		return quantity;
	}
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	public BigDecimal getWeight() {
		return weight;
	}
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}
	public BigDecimal getCustomsValue() {
		return customsValue;
	}
	public BigDecimal getSupplementaryValue1() {
		return supplementaryValue1;
	}
	public void setSupplementaryValue1(BigDecimal supplementaryValue1) {
		this.supplementaryValue1 = supplementaryValue1;
	}
	public BigDecimal getSupplementaryValue2() {
		return supplementaryValue2;
	}
	public void setSupplementaryValue2(BigDecimal supplementaryValue2) {
		this.supplementaryValue2 = supplementaryValue2;
	}
	/**
	 * Sets only customsValue; declaredCustomsValue and remainingCustomsValue are left as they
	 * were.
	 */
	public void setCustomsValue(BigDecimal customsValue) {
		this.customsValue = customsValue;
	}
	public BigDecimal getDeclaredQuantity() {
		return declaredQuantity;
	}
	public void setDeclaredQuantity(BigDecimal declaredQuantity) {
		this.declaredQuantity = declaredQuantity;
	}
	public BigDecimal getDeclaredWeight() {
		return declaredWeight;
	}
	public void setDeclaredWeight(BigDecimal declaredWeight) {
		this.declaredWeight = declaredWeight;
	}
	public BigDecimal getDeclaredCustomsValue() {
		return declaredCustomsValue;
	}
	public void setDeclaredCustomsValue(BigDecimal declaredCustomsValue) {
		this.declaredCustomsValue = declaredCustomsValue;
	}
	public BigDecimal getDeclaredSupplementaryValue1() {
		return declaredSupplementaryValue1;
	}
	public void setDeclaredSupplementaryValue1(BigDecimal declaredSupplementaryValue1) {
		this.declaredSupplementaryValue1 = declaredSupplementaryValue1;
	}
	public BigDecimal getDeclaredSupplementaryValue2() {
		return declaredSupplementaryValue2;
	}
	public void setDeclaredSupplementaryValue2(BigDecimal declaredSupplementaryValue2) {
		this.declaredSupplementaryValue2 = declaredSupplementaryValue2;
	}
	public BigDecimal getRemainingQuantity() {
		return remainingQuantity;
	}
	public void setRemainingQuantity(BigDecimal remainingQuantity) {
		this.remainingQuantity = remainingQuantity;
	}
	public BigDecimal getRemainingWeight() {
		return remainingWeight;
	}
	public void setRemainingWeight(BigDecimal remainingWeight) {
		this.remainingWeight = remainingWeight;
	}
	public BigDecimal getRemainingCustomsValue() {
		return remainingCustomsValue;
	}
	public void setRemainingCustomsValue(BigDecimal remainingCustomsValue) {
		this.remainingCustomsValue = remainingCustomsValue;
	}
}
