package org.openmrs.module.atd.xmlBeans;

public class JiBX_bindingFactory extends org.jibx.runtime.impl.BindingFactoryBase implements
        org.jibx.runtime.IBindingFactory {
    public int getCompilerVersion() {
        return 196608;
    }

    public String getCompilerDistribution() {
        return "jibx_1_2_5-SNAPSHOT";
    }

    public int getTypeIndex(String type) {
        return -1;
    }

    private static org.jibx.runtime.IBindingFactory m_inst;

    private JiBX_bindingFactory() {
        super("binding",0,0,getClassList(),"org.openmrs.module.atd.xmlBeans.Records|.....Record|.....Field|.....Value|.....Mean|.....Plus|.....Then|.....Scores|.....Score|.....If|.....Geq|.....Eq|.....FormConfig|.....Concept|.....EstimatedScoreValue|.....Choose|.....LanguageAnswers|.....Language","org.openmrs.module.atd.xmlBeans.JiBX_bindingRecords_access|.....JiBX_bindingRecord_access|.....JiBX_bindingField_access|.....JiBX_bindingValue_access|.....JiBX_bindingMean_access|.....JiBX_bindingPlus_access|.....JiBX_bindingThen_access|.....JiBX_bindingScores_access|.....JiBX_bindingScore_access|.....JiBX_bindingIf_access|.....JiBX_bindingGeq_access|.....JiBX_bindingEq_access|.....JiBX_bindingFormConfig_access|.....JiBX_bindingConcept_access|.....JiBX_bindingEstimatedScoreValue_access|.....JiBX_bindingChoose_access|.....JiBX_bindingLanguageAnswers_access|.....JiBX_bindingLanguage_access",
                "org.openmrs.module.atd.xmlBeans.JiBX_bindingRecords_access|.....JiBX_bindingRecord_access|.....JiBX_bindingField_access|.....JiBX_bindingValue_access|.....JiBX_bindingMean_access|.....JiBX_bindingPlus_access|.....JiBX_bindingThen_access|.....JiBX_bindingScores_access|.....JiBX_bindingScore_access|.....JiBX_bindingIf_access|.....JiBX_bindingGeq_access|.....JiBX_bindingEq_access|.....JiBX_bindingFormConfig_access|.....JiBX_bindingConcept_access|.....JiBX_bindingEstimatedScoreValue_access|.....JiBX_bindingChoose_access|.....JiBX_bindingLanguageAnswers_access|.....JiBX_bindingLanguage_access",
                new String[] {
                    "",
                    "http://www.w3.org/XML/1998/namespace",
                    "http://www.w3.org/2001/XMLSchema-instance" },
                new String[] {
                    "",
                    "xml",
                    "xsi" },
                "Records|Record|Field|value|mean|plus|then|scores|score|if|geq|eq|form_config|concept|estimatedScoreValue|choose|language_answers|language",
                "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001",
                null,
                ""
                ,""
                ,""
                ,""
                ,""
                ,new String[0]);
    }

    public static org.jibx.runtime.IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_bindingFactory();
        }
        return m_inst;
    }

    private static String getClassList() {
        return "org.openmrs.module.atd.xmlBeans.Choose|.....Concept|.....Eq|.....EstimatedScoreValue|.....Field|.....FormConfig|.....Geq|.....If|.....JiBX_bindingChoose_access|.....JiBX_bindingConcept_access|.....JiBX_bindingEq_access|.....JiBX_bindingEstimatedScoreValue_access|.....JiBX_bindingFactory|.....JiBX_bindingField_access|.....JiBX_bindingFormConfig_access|.....JiBX_bindingGeq_access|.....JiBX_bindingIf_access|.....JiBX_bindingLanguageAnswers_access|.....JiBX_bindingLanguage_access|.....JiBX_bindingMean_access|.....JiBX_bindingMungeAdapter|.....JiBX_bindingPlus_access|.....JiBX_bindingRecord_access|.....JiBX_bindingRecords_access|.....JiBX_bindingScore_access|.....JiBX_bindingScores_access|.....JiBX_bindingThen_access|.....JiBX_bindingValue_access|.....Language|.....LanguageAnswers|.....Mean|.....Plus|.....Record|.....Records|.....Score|.....Scores|.....Then|.....Value";
    }
}
