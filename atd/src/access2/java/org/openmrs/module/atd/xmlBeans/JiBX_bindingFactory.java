package org.openmrs.module.atd.xmlBeans;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * The binding factory for the binding information, registered under the binding name
 * <code>binding</code>.
 */

public class JiBX_bindingFactory extends BindingFactoryBase implements IBindingFactory
{
    
    /** The instance of this binding factory. */
    private static IBindingFactory instance;
    
    /**
     * Constructor. This creates the factory for access to the JiBX binding and collateral
     * information. It is private so instances are obtained through {@link #getInstance()}.
     */
    private JiBX_bindingFactory() {
        super("binding", 0, 0, getClassList(), 
            "org.openmrs.module.atd.xmlBeans.Records|.....Record|.....Field|.....Value|.....Mean|.....Plus|.....Then|.....Scores|.....Score|.....If|.....Geq|.....Eq|.....FormConfig|.....Concept|.....EstimatedScoreValue|.....Choose|.....LanguageAnswers|.....Language",
            "org.openmrs.module.atd.xmlBeans.JiBX_bindingRecords_access2|.....JiBX_bindingRecord_access2|.....JiBX_bindingField_access2|.....JiBX_bindingValue_access2|.....JiBX_bindingMean_access2|.....JiBX_bindingPlus_access2|.....JiBX_bindingThen_access2|.....JiBX_bindingScores_access2|.....JiBX_bindingScore_access2|.....JiBX_bindingIf_access2|.....JiBX_bindingGeq_access2|.....JiBX_bindingEq_access2|.....JiBX_bindingFormConfig_access2|.....JiBX_bindingConcept_access2|.....JiBX_bindingEstimatedScoreValue_access2|.....JiBX_bindingChoose_access2|.....JiBX_bindingLanguageAnswers_access2|.....JiBX_bindingLanguage_access2",
            "org.openmrs.module.atd.xmlBeans.JiBX_bindingRecords_access2|.....JiBX_bindingRecord_access2|.....JiBX_bindingField_access2|.....JiBX_bindingValue_access2|.....JiBX_bindingMean_access2|.....JiBX_bindingPlus_access2|.....JiBX_bindingThen_access2|.....JiBX_bindingScores_access2|.....JiBX_bindingScore_access2|.....JiBX_bindingIf_access2|.....JiBX_bindingGeq_access2|.....JiBX_bindingEq_access2|.....JiBX_bindingFormConfig_access2|.....JiBX_bindingConcept_access2|.....JiBX_bindingEstimatedScoreValue_access2|.....JiBX_bindingChoose_access2|.....JiBX_bindingLanguageAnswers_access2|.....JiBX_bindingLanguage_access2",
            new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance"
                     },
            new String[] { "", "xml", "xsi" },
            "Records|Record|Field|value|mean|plus|then|scores|score|if|geq|eq|form_config|concept|estimatedScoreValue|choose|language_answers|language", "\u0001\u0001\u0001\u0001\u0001"
                      + "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001", null, "", "", "", "", "", new String[] {
                     });
    }
    
    /**
     * Provide version of the compiler used to create the binding information.
     * 
     * @return compiler version number
     */
    public int getCompilerVersion() {
        return 196608;
    }
    
    /**
     * Provide distribution string used to create the binding information.
     * 
     * @return compiler distribution identifier
     */
    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }
    
    /**
     * Retrieve type index within this binding factory for specified type name.
     * 
     * @param className name of type to be located
     * @return always -1, as this binding defines no type indexes
     */
    public int getTypeIndex(String className) {
        return -1;
    }
    
    /**
     * Get the default instance of this binding factory.
     * 
     * @return default instance
     */
    public static IBindingFactory getInstance() {
        if (instance == null) {
            instance = new JiBX_bindingFactory();
        }
        return instance;
    }
    
    /**
     * Get class list for this binding set.
     * 
     * @return class list
     */
    private static String getClassList() {
        return "org.openmrs.module.atd.xmlBeans.Choose|.....Concept|.....Eq|.....EstimatedScoreValue|.....Field|.....FormConfig|.....Geq|.....If|.....JiBX_bindingChoose_access1|.....JiBX_bindingChoose_access2|.....JiBX_bindingConcept_access1|.....JiBX_bindingConcept_access2|.....JiBX_bindingEq_access1|.....JiBX_bindingEq_access2|.....JiBX_bindingEstimatedScoreValue_access1|.....JiBX_bindingEstimatedScoreValue_access2|.....JiBX_bindingFactory|.....JiBX_bindingField_access1|.....JiBX_bindingField_access2|.....JiBX_bindingFormConfig_access1|.....JiBX_bindingFormConfig_access2|.....JiBX_bindingGeq_access1|.....JiBX_bindingGeq_access2|.....JiBX_bindingIf_access1|.....JiBX_bindingIf_access2|.....JiBX_bindingLanguageAnswers_access1|.....JiBX_bindingLanguageAnswers_access2|.....JiBX_bindingLanguage_access1|.....JiBX_bindingLanguage_access2|.....JiBX_bindingMean_access1|.....JiBX_bindingMean_access2|.....JiBX_bindingMungeAdapter|.....JiBX_bindingPlus_access1|.....JiBX_bindingPlus_access2|.....JiBX_bindingRecord_access1|.....JiBX_bindingRecord_access2|.....JiBX_bindingRecords_access1|.....JiBX_bindingRecords_access2|.....JiBX_bindingScore_access1|.....JiBX_bindingScore_access2|.....JiBX_bindingScores_access1|.....JiBX_bindingScores_access2|.....JiBX_bindingThen_access1|.....JiBX_bindingThen_access2|.....JiBX_bindingValue_access1|.....JiBX_bindingValue_access2|.....Language|.....LanguageAnswers|.....Mean|.....Plus|.....Record|.....Records|.....Score|.....Scores|.....Then|.....Value";
    }
}
