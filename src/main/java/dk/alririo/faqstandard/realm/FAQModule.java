package dk.alririo.faqstandard.realm;

import io.realm.annotations.RealmModule;

/**
 * Used to tell the realm's annotation processor (while compiling) to handle this module.
 * */
@RealmModule(library = true,allClasses = true)
public class FAQModule {
}
