/*
 * A Function0 bound to one UserInfoActivity. Index 0 creates and returns a new inner TagAdapter of
 * that activity. Any other index finishes the activity and returns Unit.
 */
package com.evtalio.ai.feature.login;

public final class UserInfoLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final UserInfoActivity activity;

   public UserInfoLambda(UserInfoActivity activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
        UserInfoActivity activity = this.activity;
        return switch (this.caseIndex) {
         case 0 -> {
             int stability = UserInfoActivity.$stable;
             // The inner-class creation ties the adapter to this activity instance, and each call
             // returns a fresh adapter.
             yield activity.new TagAdapter();
         }
         default -> {
             int stability = UserInfoActivity.$stable;
             activity.finish();
             yield kotlin.Unit.INSTANCE;
         }
      };
   }
}
