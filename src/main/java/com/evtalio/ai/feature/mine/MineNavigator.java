/*
 * Opens one screen from the stored context when invoked, picking the destination activity by
 * index. Each branch starts a plain explicit Intent and returns Unit.
 */
package com.evtalio.ai.feature.mine;

import android.content.Context;
import android.content.Intent;

import com.evtalio.ai.feature.about.AboutActivity;
import com.evtalio.ai.feature.address.feature.list.AddressListActivity;
import com.evtalio.ai.feature.common_setting.CommonSettingActivity;
import com.evtalio.ai.feature.message.MessageActivity;
import com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarActivity;
import com.evtalio.ai.feature.profile.MyProfileActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MineNavigator implements Function0 {
  public final Context context;

  /**
   * 0 opens MyAvatarActivity, 1 AddressListActivity, 2 AboutActivity, 3 CommonSettingActivity and
   * 4 MyProfileActivity; any other value, such as 5 or -1, falls to the default branch and opens
   * MessageActivity.
   */
  public final int index;

  public MineNavigator(Context context, int index) {
    this.index = index;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    // startActivity is called on whatever Context was passed in, and no intent flags or extras are
    // added.
    Context context = this.context;
    switch (index) {
      case 0:
        context.startActivity(new Intent(context, MyAvatarActivity.class));
        return Unit.INSTANCE;
      case 1:
        context.startActivity(new Intent(context, AddressListActivity.class));
        return Unit.INSTANCE;
      case 2:
        context.startActivity(new Intent(context, AboutActivity.class));
        return Unit.INSTANCE;
      case 3:
        context.startActivity(new Intent(context, CommonSettingActivity.class));
        return Unit.INSTANCE;
      case 4:
        context.startActivity(new Intent(context, MyProfileActivity.class));
        return Unit.INSTANCE;
      default:
        context.startActivity(new Intent(context, MessageActivity.class));
        return Unit.INSTANCE;
    }
  }
}
