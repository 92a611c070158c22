package com.evtalio.ai.home;

/**
 * Holds only a constant key and a RecordVM-typed field; nothing here reads or writes either.
 */
public final class RecordVM_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int mapKey = 0;
   static RecordVM keepFieldType;
}
