/*
 * Holds one item of a clearance document as a serializable bean: its rank, declarant, warehouse,
 * company, product, tariff and origin codes, recipient data, commercial amounts, the registration
 * details of the document it belongs to, and optional vehicle particulars. Every field starts null
 * except those the seven-argument constructor fills. Each setter overwrites one field with no
 * validation and no update to related fields. Getters return the stored references, so mutable
 * values such as the registration Date are shared with callers. Because equals and hashCode are
 * not overridden, two items with identical fields are still distinct, for example as keys in a
 * HashSet.
 */
package un.broker.sharedUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ClearanceItem implements Serializable {
	/**
	 * Fixed at 1L, so streams written earlier stay readable after fields are added or removed.
	 * Changing the value makes those streams fail with InvalidClassException on deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Neither constructor fills this field and toString omits it, so it stays null until
	 * setDocInstanceId is called.
	 */
	private Integer docInstanceId;
	/**
	 * Boxed, so it is null after the no-argument constructor. Because getItemRank unboxes it, a
	 * value must be set before that getter is called.
	 */
	private Integer itemRank;
	private String declarantCode;
	private String warehouseCode;
	private String warehouseName;
	private String companyCode;
	private String productCode;
	private String tariffCode;
	private String originCode;
	private String productDescription;
	private String recipientCode;
	private String recipientName;
	private String recipientAddress;
	/**
	 * Stored separately from warehouseCode, and nothing here copies one into the other, so both
	 * codes can be held at once.
	 */
	private String newWarehouseCode;
	private String taxReliefCode;
	/**
	 * Has three states, where null means unset and is distinct from false. Testing it directly in
	 * an if unboxes it and throws NullPointerException when it is null.
	 */
	private Boolean isAgreementOnItemLevel;
	private String travelDestinationCountry;
	
	// Commercial and physical properties
	private BigDecimal supplementaryQuantity, weight, value, supplementaryValue, supplementaryValue2, guarantee;
	/**
	 * valueForDisplay is independent of value: setValue does not refresh it, so a caller that
	 * changes the amount must set both to keep them in step.
	 */
	private String valueForDisplay, supplementaryQuantityCode, supplementaryValueCode;
	
	// SAD related fields
	private String customsOfficeCode, sadType, extendedProcedureCode, nationalProcedureCode;
	private Integer docRegistrationYear;       // Only register year as an integer 
	/**
	 * Unlike the year and number beside it, the serial is kept as text.
	 */
	private String docRegistrationSerial;
	private Integer docRegistrationNumber;
	/**
	 * java.util.Date is mutable, and the getter and setter pass the same instance through.
	 * Changing a Date after storing it, or after reading it, therefore changes this item too.
	 */
	private Date docRegistrationDate;
	private String docTypeCode;
	private Integer docItemNumber;
	/**
	 * Plain text with no link to any PreviousDocItem object, so matching the two is up to callers.
	 */
	private String prevDocReference;
	
	// Vehicle related properties
	private Integer manufactureYear;
	private String chassisNumber;
	private String engineNumber;
	private Integer engineCapacity;
	private Integer odometer;
	/**
	 * Boolean with three states, where null means no condition was recorded.
	 */
	private Boolean condition;
	private String color;
	private Integer seatingCapacity;
	private Integer doors;
	private String tyreSize;
	private String brandCode;
	private String brandName;
	private String modelCode;
	private String modelName;
	private String driverPositionCode;
	private String driverPositionName;
	private String fuelTypeCode;
	private String fuelTypeName;
	
	// Constructors
	public ClearanceItem() {}
	/**
	 * Fills only these seven fields, and every other field, including docInstanceId and all
	 * amounts, stays null. itemRank arrives as int and is boxed, so items built here always have a
	 * non-null rank. productDescription comes before tariffCode and originCode, and the six
	 * leading arguments are all Strings, so swapped arguments still compile.
	 */
	public ClearanceItem(String warehouseCode, String companyCode, String productCode, String productDescription, String tariffCode, String originCode, int itemRank) {
		this.warehouseCode = warehouseCode;
		this.companyCode = companyCode;
		this.productCode = productCode;
		this.productDescription = productDescription;
		this.tariffCode = tariffCode;
		this.originCode = originCode;
		this.itemRank = itemRank;
	}
	
	// Getters & Setters
	public Integer getDocInstanceId() {
		return docInstanceId;
	}
	public void setDocInstanceId(Integer docInstanceId) {
		this.docInstanceId = docInstanceId;
	}
	/**
	 * Returns int by unboxing the Integer field, so it throws NullPointerException when itemRank
	 * was never set, as on an item made with the no-argument constructor. An item built with rank
	 * 3 returns 3.
	 */
	public int getItemRank() {
		return itemRank;
	}
	/**
	 * Takes Integer, so null is accepted here and only fails later, when getItemRank unboxes it.
	 */
	public void setItemRank(Integer itemRank) {
		this.itemRank = itemRank;
	}
	public String getDeclarantCode() {
		return declarantCode;
	}
	public void setDeclarantCode(String declarantCode) {
		this.declarantCode = declarantCode;
	}
	public String getWarehouseCode() {
		return warehouseCode;
	}
	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	public String getWarehouseName() {
		return warehouseName;
	}
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	public String getCompanyCode() {
		return companyCode;
	}
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getTariffCode() {
		return tariffCode;
	}
	public void setTariffCode(String tariffCode) {
		this.tariffCode = tariffCode;
	}
	public String getOriginCode() {
		return originCode;
	}
	public void setOriginCode(String originCode) {
		this.originCode = originCode;
	}
	public String getProductDescription() {
		return productDescription;
	}
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}
	public String getRecipientCode() {
		return recipientCode;
	}
	public void setRecipientCode(String recipientCode) {
		this.recipientCode = recipientCode;
	}
	public String getRecipientName() {
		return recipientName;
	}
	public void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}
	public String getRecipientAddress() {
		return recipientAddress;
	}
	public void setRecipientAddress(String recipientAddress) {
		this.recipientAddress = recipientAddress;
	}
	public String getNewWarehouseCode() {
		return newWarehouseCode;
	}
	public String getTravelDestinationCountry() {
		return travelDestinationCountry;
	}
	public void setTravelDestinationCountry(String travelDestinationCountry) {
		this.travelDestinationCountry = travelDestinationCountry;
	}
	public void setNewWarehouseCode(String newWarehouseCode) {
		this.newWarehouseCode = newWarehouseCode;
	}
	public String getTaxReliefCode() {
		return taxReliefCode;
	}
	public void setTaxReliefCode(String taxReliefCode) {
		this.taxReliefCode = taxReliefCode;
	}
	public Boolean getIsAgreementOnItemLevel() {
		return isAgreementOnItemLevel;
	}
	public void setIsAgreementOnItemLevel(Boolean isAgreementOnItemLevel) {
		this.isAgreementOnItemLevel = isAgreementOnItemLevel;
	}
	public BigDecimal getWeight() {
		return weight;
	}
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}
	public BigDecimal getValue() {
		return value;
	}
	public void setValue(BigDecimal value) {
		this.value = value;
	}
	public BigDecimal getSupplementaryValue() {
		return supplementaryValue;
	}
	public void setSupplementaryValue(BigDecimal supplementaryValue) {
		this.supplementaryValue = supplementaryValue;
	}
	public BigDecimal getSupplementaryValue2() {
		return supplementaryValue2;
	}
	public void setSupplementaryValue2(BigDecimal supplementaryValue2) {
		this.supplementaryValue2 = supplementaryValue2;
	}
	public BigDecimal getGuarantee() {
		return guarantee;
	}
	public void setGuarantee(BigDecimal guarantee) {
		this.guarantee = guarantee;
	}
	public String getValueForDisplay() {
		return valueForDisplay;
	}
	public void setValueForDisplay(String valueForDisplay) {
		this.valueForDisplay = valueForDisplay;
	}
	public BigDecimal getSupplementaryQuantity() {
		return supplementaryQuantity;
	}
	public void setSupplementaryQuantity(BigDecimal supplementaryQuantity) {
		this.supplementaryQuantity = supplementaryQuantity;
	}
	public String getSupplementaryQuantityCode() {
		return supplementaryQuantityCode;
	}
	public void setSupplementaryQuantityCode(String supplementaryQuantityCode) {
		this.supplementaryQuantityCode = supplementaryQuantityCode;
	}
	public String getSupplementaryValueCode() {
		return supplementaryValueCode;
	}
	public void setSupplementaryValueCode(String supplementaryValueCode) {
		this.supplementaryValueCode = supplementaryValueCode;
	}
	public String getCustomsOfficeCode() {
		return customsOfficeCode;
	}
	public void setCustomsOfficeCode(String customsOfficeCode) {
		this.customsOfficeCode = customsOfficeCode;
	}
	public String getSadType() {
		return sadType;
	}
	public void setSadType(String sadType) {
		this.sadType = sadType;
	}
	public String getExtendedProcedureCode() {
		return extendedProcedureCode;
	}
	public void setExtendedProcedureCode(String extendedProcedureCode) {
		this.extendedProcedureCode = extendedProcedureCode;
	}
	public String getNationalProcedureCode() {
		return nationalProcedureCode;
	}
	public void setNationalProcedureCode(String nationalProcedureCode) {
		this.nationalProcedureCode = nationalProcedureCode;
	}
	public Integer getDocRegistrationYear() {
		return docRegistrationYear;
	}
	public void setDocRegistrationYear(Integer docRegistrationYear) {
		this.docRegistrationYear = docRegistrationYear;
	}
	public String getDocRegistrationSerial() {
		return docRegistrationSerial;
	}
	public void setDocRegistrationSerial(String docRegistrationSerial) {
		this.docRegistrationSerial = docRegistrationSerial;
	}
	public Integer getDocRegistrationNumber() {
		return docRegistrationNumber;
	}
	public void setDocRegistrationNumber(Integer docRegistrationNumber) {
		this.docRegistrationNumber = docRegistrationNumber;
	}
	public Date getDocRegistrationDate() {
		return docRegistrationDate;
	}
	public void setDocRegistrationDate(Date docRegistrationDate) {
		this.docRegistrationDate = docRegistrationDate;
	}
	public String getDocTypeCode() {
		return docTypeCode;
	}
	public void setDocTypeCode(String docTypeCode) {
		this.docTypeCode = docTypeCode;
	}
	public Integer getDocItemNumber() {
		return docItemNumber;
	}
	public void setDocItemNumber(Integer docItemNumber) {
		this.docItemNumber = docItemNumber;
	}
	public String getPrevDocReference() {
		return prevDocReference;
	}
	public void setPrevDocReference(String prevDocReference) {
		this.prevDocReference = prevDocReference;
	}
	public Integer getManufactureYear() {
		return manufactureYear;
	}
	public void setManufactureYear(Integer manufactureYear) {
		this.manufactureYear = manufactureYear;
	}
	public String getChassisNumber() {
		return chassisNumber;
	}
	public void setChassisNumber(String chassisNumber) {
		this.chassisNumber = chassisNumber;
	}
	public String getEngineNumber() {
		return engineNumber;
	}
	public void setEngineNumber(String engineNumber) {
		this.engineNumber = engineNumber;
	}
	public Integer getEngineCapacity() {
		return engineCapacity;
	}
	public void setEngineCapacity(Integer engineCapacity) {
		this.engineCapacity = engineCapacity;
	}
	public Integer getOdometer() {
		return odometer;
	}
	public void setOdometer(Integer odometer) {
		this.odometer = odometer;
	}
	public Boolean getCondition() {
		return condition;
	}
	public void setCondition(Boolean condition) {
		this.condition = condition;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public Integer getSeatingCapacity() {
		return seatingCapacity;
	}
	public void setSeatingCapacity(Integer seatingCapacity) {
		this.seatingCapacity = seatingCapacity;
	}
	public Integer getDoors() {
		return doors;
	}
	public void setDoors(Integer doors) {
		this.doors = doors;
	}
	public String getTyreSize() {
		return tyreSize;
	}
	public void setTyreSize(String tyreSize) {
		this.tyreSize = tyreSize;
	}
	public String getBrandCode() {
		return brandCode;
	}
	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public String getModelCode() {
		return modelCode;
	}
	public void setModelCode(String modelCode) {
		this.modelCode = modelCode;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public String getDriverPositionCode() {
		return driverPositionCode;
	}
	public void setDriverPositionCode(String driverPositionCode) {
		this.driverPositionCode = driverPositionCode;
	}
	public String getDriverPositionName() {
		return driverPositionName;
	}
	public void setDriverPositionName(String driverPositionName) {
		this.driverPositionName = driverPositionName;
	}
	public String getFuelTypeCode() {
		return fuelTypeCode;
	}
	public void setFuelTypeCode(String fuelTypeCode) {
		this.fuelTypeCode = fuelTypeCode;
	}
	public String getFuelTypeName() {
		return fuelTypeName;
	}
	public void setFuelTypeName(String fuelTypeName) {
		this.fuelTypeName = fuelTypeName;
	}
	/**
	 * Static accessor for the serialization constant; it always returns 1 and reads no instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * Prints only rank, declarant, warehouse, company, product, tariff, origin and description,
	 * and null fields appear as the word null. Amounts, registration data and vehicle fields never
	 * appear, so two items that differ only in those print identically.
	 */
	@Override
	public String toString() {
		return "ClearanceItem [itemRank=" + itemRank + ", declarantCode=" + declarantCode + ", warehouseCode=" + warehouseCode + ", companyCode=" + companyCode + ", productCode=" + productCode
				+ ", tariffCode=" + tariffCode + ", originCode=" + originCode + ", productDescription=" + productDescription + "]";
	}
}
