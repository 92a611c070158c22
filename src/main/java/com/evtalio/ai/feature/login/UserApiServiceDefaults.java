/*
 * Each static method receives every argument explicitly, plus a mask and a superCall marker. A set
 * bit in the mask replaces the passed value with its default before the call is delegated to the
 * service. A non-null superCall always throws UnsupportedOperationException.
 */
package com.evtalio.ai.feature.login;

/** Fills in the default arguments of {@link UserApiService} calls selected by the bit mask. */
public abstract class UserApiServiceDefaults {
   public static Object getCodeDemoDefaults(UserApiService service, String phoneNumber, int codeType, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCodeDemo");
      } else {
         // Bit 2 marks codeType as omitted and gives it 1. For example, mask 2 with codeType 0
         // calls getCodeDemo with 1, while mask 0 keeps 0.
         if ((mask & 2) != 0) {
            codeType = 1;
         }

         return service.getCodeDemo(phoneNumber, codeType, continuation);
      }
   }

   public static Object getVerifyCodeDefaults(UserApiService service, String phoneNumber, int codeType, String unionId, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVerifyCode");
      } else {
         if ((mask & 2) != 0) {
            codeType = 1;
         }

         // Bit 4 marks unionId as omitted and gives it null. Mask 6 sets defaults for both
         // codeType and unionId.
         if ((mask & 4) != 0) {
            unionId = null;
         }

         return service.getVerifyCode(phoneNumber, codeType, unionId, continuation);
      }
   }
}
