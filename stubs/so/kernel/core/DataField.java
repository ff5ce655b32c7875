/* Stand-in for the host kernel (see README): a field, with its content, lock and messages. */
package so.kernel.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataField extends Data {
	private Object content;
	private Object originalContent;
	private boolean enabled = true;
	/** Per event type, each text with its owner: the rule that set it and the item or document it ran on. */
	private final Map<Integer, List<Map.Entry<String, Object>>> messages = new LinkedHashMap<>();

	public DataField(String name) {
		this.name = name;
	}

	public Object getContent() {
		return content;
	}

	boolean isEmpty() {
		return content == null || "".equals(content);
	}

	/** Null when empty. */
	public String getContentString() {
		return isEmpty() ? null : content.toString();
	}

	public String getString(String def) {
		return isEmpty() ? def : content.toString();
	}

	public int getInt(int def) {
		return isEmpty() ? def : getContentInteger();
	}

	public double getDouble(double def) {
		return isEmpty() ? def : getContentDouble();
	}

	public boolean getBoolean(boolean def) {
		return isEmpty() ? def : getContentBoolean();
	}

	/** Null when empty. */
	public Integer getContentInteger() {
		return isEmpty() ? null : content instanceof Number n ? n.intValue() : Integer.parseInt(getContentString().trim());
	}

	/** Null when empty. */
	public Double getContentDouble() {
		return isEmpty() ? null : content instanceof Number n ? n.doubleValue() : Double.parseDouble(getContentString().trim());
	}

	public boolean getContentBoolean() {
		return content instanceof Boolean b ? b : Boolean.parseBoolean(getContentString().trim());
	}

	public void setString(String value) {
		content = value;
	}

	public void tryToSetContent(Object value) {
		content = value;
	}

	public void copyFrom(DataField source) {
		content = source.content;
	}

	/** The content becomes the original one. */
	public void changeOriginalContent() {
		originalContent = content;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getHumanName() {
		return name;
	}

	void addMessage(int eventType, String text, Object owner) {
		messages.computeIfAbsent(eventType, t -> new ArrayList<>()).add(Map.entry(text, owner));
	}

	/** Drops the messages of that owner. */
	void dropMessages(Object owner) {
		messages.values().forEach(m -> m.removeIf(message -> message.getValue().equals(owner)));
		messages.values().removeIf(List::isEmpty);
	}

	public ErrorStatus getErrorStatus() {
		return messages.isEmpty() ? ErrorStatus.NONE : ErrorStatus.ERROR;
	}

	public void clearMessages(int eventType) {
		messages.remove(eventType);
	}

	/** Host side: the texts held, of every event type. */
	public List<String> getMessages() {
		return messages.values().stream().flatMap(m -> m.stream().map(Map.Entry::getKey)).toList();
	}

	public List<DataField> fields() {
		return List.of(this);
	}
}
