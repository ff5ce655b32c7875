/*
 * Checks an item's country of origin. A blank country clears the CRG field. Otherwise, when
 * sadUtil.getSADFlow is nonzero and the procedure type is not "6", a country equal to the
 * .AW.CountryCode setting is flagged on both the country field and the procedure type.
 */
package un.broker.asysad;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

import un.globalConfig.util.GlobalConfigUtilities;

public class R_CtyOrig extends Rule {

    @Override
	public void apply(KernelEvent e) {
        DataField d = e.getDataField();
        D_asysad sad = (D_asysad) d.getDocument();
        DataSet data = d.getSubDocument();
        String ctyOrig= data.ds("GDS").ds("ORG").de("CTY").getString("");
        if ("".equals(ctyOrig)) {
            // CRG is blanked and its original content is updated to match.
            data.ds("GDS").ds("ORG").de("CRG").setString("");
            data.ds("GDS").ds("ORG").de("CRG").changeOriginalContent();
            return;
        }
        // With flow 0 or procedure type "6", any country is accepted.
        if (sadUtil.getSADFlow(sad)!=0 && !sad.ds("IDE").ds("TYP").de("PRC").getString("").trim().equals("6")){
            if(!"".equals(ctyOrig)){
                String refCty= GlobalConfigUtilities.getProperty(".AW.CountryCode");
                if(ctyOrig.equals(refCty))// country of origin cannot be the reference country
                    setError(data.ds("GDS").ds("ORG").de("CTY"),lng("Country of origin cannot be the reference country"),
                             getList(new MessageDestination[] {data.ds("GDS").ds("ORG").de("CTY"), sad.ds("IDE").ds("TYP").de("PRC")}));
            }
            return;
        }
    }
    private static String lng(String property) {
        return IntlObj.createMessage("un.asybrk",property);
    }
}
