/*
 * Builds the body of a received food card inside a Box: a dark, rounded column that lists every
 * meal card. While the message is unsaved, a row with modify and save image buttons follows the
 * list. Modify sets the shared showEditDialog state through ShowEditDialogLambda, and save calls
 * onSaveClick through SaveClickLambda.
 */
package com.evtalio.ai.feature.chat.component.receive_food_card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.clickable
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.widget.Divider
import com.th.android.widget.VerticalSpacer
import kotlin.jvm.internal.Lambda

class ReceiveContainerLambda(
    private val msg: IChatMsg.ReceivedFoodCard,
    private val onSaveClick: () -> Unit,
    private val showEditDialog: MutableState<Boolean>,
) : Lambda<Unit>(3),
    Function3<BoxScope, Composer, Int, Unit> {
    /**
     * The BoxScope receiver is unused. The column fills the parent width and is at least 50 dp
     * tall. Clip comes before background, so the fill follows the 12 dp corners.
     */
    @Composable
    override fun invoke(
        parentComposable: BoxScope,
        composer: Composer,
        changed: Int,
    ) = Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF2B2B2B))
                .padding(horizontal = 20.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(10.dp)
        // Items are spaced 16 dp apart; an empty mealCardList leaves this column blank, so only
        // the spacers show.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            msg.mealCardList.forEach {
                Item(it)
            }
        }
        VerticalSpacer(14.dp)
        // Once hasSaved is true, the action row is gone, so neither button can fire from this
        // card.
        if (!msg.hasSaved) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                // Each button gets an equal weight share, capped at 109 dp wide, and its height
                // comes from the fixed ratio; at 109 dp that is about 31 dp.
                Image(
                    painter = painterResource(R.drawable.ic_food_card_modify),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .weight(1f)
                            .widthIn(max = 109.dp)
                            .aspectRatio(3.516129f)
                            .clickable(onClick = remember { ShowEditDialogLambda(showEditDialog) }),
                )
                Divider(10.dp)
                Image(
                    painter = painterResource(R.drawable.ic_food_card_save),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .weight(1f)
                            .widthIn(max = 109.dp)
                            .aspectRatio(3.516129f)
                            .clickable(onClick = remember(onSaveClick) { SaveClickLambda(onSaveClick) }),
                )
            }
        }
        VerticalSpacer(10.dp)
    }
}
