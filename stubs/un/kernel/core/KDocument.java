/* Stand-in for the host kernel (see README): a document, its operation, finders and server calls. */
package un.kernel.core;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import so.kernel.core.BinderShortcut;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.RuleInterface;
import so.kernel.core.TransactionEvent;
import so.kernel.core.events.PrepareAttachedFinderEvent;
import so.kernel.core.interfaces.KDocumentInterface;

public class KDocument extends DataSet implements KDocumentInterface {
	private final BinderShortcut parentShortcut = new BinderShortcut();
	private final Map<Class<?>, RuleInterface> attachedFinders = new HashMap<>();
	private FinderInfo finder;
	private Locale locale;
	private String operationClassName = "";
	private String operationName = "";

	public static final class Operation {
		private final String name;

		private Operation(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	public KDocument(String name) {
		super(name);
		define_DataModel();
		define_FinderModel();
		define_ClientBusinessRule();
		define_AttachedFinderRule();
	}

	public void define_DataModel() {
	}

	public void define_FinderModel() {
	}

	public void define_ClientBusinessRule() {
	}

	public void define_AttachedFinderRule() {
	}

	public static boolean isUsingAref(Object document) {
		return false;
	}

	public DataField key(String name) {
		return add(name);
	}

	public void define_Finder(FinderInfo finder) {
		this.finder = finder;
	}

	/** Host side. */
	public FinderInfo getFinder() {
		return finder;
	}

	public void attachFinder(FinderInfo finder, RuleInterface rule) {
		attachedFinders.put(finder.getClass(), rule);
	}

	/** Host side: a fresh finder of that class, prepared by the rule attached with it. */
	public FinderInfo openAttachedFinder(Class<? extends FinderInfo> finderClass) {
		FinderInfo opened;
		try {
			opened = finderClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		attachedFinders.get(finderClass).execute(new PrepareAttachedFinderEvent(opened, this));
		return opened;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/** Host side. */
	public void startOperation(String className, String name) {
		operationClassName = className;
		operationName = name;
	}

	public Operation getStartedOperation() {
		return new Operation(operationName);
	}

	public String getOperationClassName() {
		return operationClassName;
	}

	public BinderShortcut getParentShortcut() {
		return parentShortcut;
	}

	public TransactionEvent applyMiddleEvent(int id, DataSet argument) {
		return new TransactionEvent(Server.answer(id, argument));
	}
}
