/*
 * Animates list changes with a ViewPropertyAnimator for each item view. RecyclerView hands changes
 * to animateRemove, animateAdd and animateMove, which queue them. runPendingAnimations then starts
 * removes, moves and adds in that order, and each holder stays in running until its end callback.
 * Add and remove animators here get only a duration, so the ItemAnimatorListener sets each view's
 * start state and the properties to animate; changes are reported finished at once.
 * dispatchFinishedWhenDone reports the end whenever nothing is queued or running, and runningAdds
 * lets the last add that ends fire onAddAnimationEnded.
 */
package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * An item animator whose add and remove animations are shaped by an {@link ItemAnimatorListener}:
 * the listener sets each holder's start state, fills in the property animator and restores the
 * view when it ends. Moves slide the item from its old place; changes are shown at once.
 */
public class CustomItemAnimator extends SimpleItemAnimator {

    /**
     * Per item: PreStart when queued, AnimatorPrepare just before start, Starting when the
     * animator starts, and Finished when it ends or when a queued item is ended early.
     */
    public interface ItemAnimatorListener {
        void onAddPreStart(RecyclerView.ViewHolder holder);

        void onAddAnimatorPrepare(RecyclerView.ViewHolder holder, ViewPropertyAnimator animator);

        void onAddStarting(RecyclerView.ViewHolder holder);

        void onAddFinished(RecyclerView.ViewHolder holder);

        /** Every add of the batch has finished. */
        void onAddAnimationEnded();

        void onRemovePreStart(RecyclerView.ViewHolder holder);

        void onRemoveAnimatorPrepare(RecyclerView.ViewHolder holder, ViewPropertyAnimator animator);

        void onRemoveStarting(RecyclerView.ViewHolder holder);

        void onRemoveFinished(RecyclerView.ViewHolder holder);

        void onAnimationsFinished();
    }

    /**
     * The from values include the view's translation at queue time.
     */
    private static final class Move {
        final RecyclerView.ViewHolder holder;
        final int fromX, fromY, toX, toY;

        Move(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    @Nullable
    private ItemAnimatorListener listener;
    @Nullable
    private RecyclerView recyclerView;

    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<Move> pendingMoves = new ArrayList<>();
    /**
     * Holders whose animators have started and not yet ended; removed in the end callbacks and
     * read by isRunning.
     */
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();
    /**
     * Adds started and not yet ended; endAnimations sets it back to 0.
     */
    private int runningAdds = 0;

    public void setItemAnimatorListener(@Nullable ItemAnimatorListener listener) {
        this.listener = listener;
    }

    /** The list this animator runs in; its items are the ones animated. */
    public void setRecyclerView(@Nullable RecyclerView recyclerView) {
        // Used only to check attachment; with null, pending animations run regardless.
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ends any earlier animation or queued entry for this holder first, so it is never queued
        // twice.
        endAnimation(holder);
        if (listener != null) {
            listener.onRemovePreStart(holder);
        }
        pendingRemoves.add(holder);
        // True asks RecyclerView to call runPendingAnimations.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        if (listener != null) {
            listener.onAddPreStart(holder);
        }
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Counts the current translation so an interrupted move starts where the view is drawn: a
        // layout top of 100 with translationY -20 gives a fromY of 80. For a toY of 200, deltaY is
        // 120, and a translation of -120 draws the view at 80 again.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // With no distance to cover, the move is finished at once, and false means nothing is
        // queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // Puts the view back at its old place with a negative translation, which animateMoveImpl
        // then runs back to 0.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(new Move(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // Both holders are reported finished at once, the new one only when it is a different
        // holder, so no holder is finished twice; false means there is nothing to run.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // With the list out of its window, nothing is started and everything queued is finished at
        // once.
        if (recyclerView != null && !recyclerView.isAttachedToWindow()) {
            endAnimations();
            return;
        }
        for (RecyclerView.ViewHolder holder : pendingRemoves) {
            animateRemoveImpl(holder);
        }
        pendingRemoves.clear();
        for (Move move : pendingMoves) {
            animateMoveImpl(move);
        }
        pendingMoves.clear();
        for (RecyclerView.ViewHolder holder : pendingAdds) {
            animateAddImpl(holder);
        }
        pendingAdds.clear();
        // Also covers an empty batch, which is reported finished here.
        dispatchFinishedWhenDone();
    }

    private void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        final ViewPropertyAnimator animation = view.animate();
        // Only the duration is set; without a listener to add properties, the animator changes
        // nothing and just lasts that long.
        animation.setDuration(getRemoveDuration());
        if (listener != null) {
            listener.onRemoveAnimatorPrepare(holder, animation);
        }
        // Listed before start, so isRunning is true for the whole animation.
        running.add(holder);
        animation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The animator comes from view.animate() and belongs to the view, so the listener
                // is cleared to keep it from firing for later animations of the same view.
                animation.setListener(null);
                if (listener != null) {
                    listener.onRemoveFinished(holder);
                }
                running.remove(holder);
                dispatchRemoveFinished(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void animateAddImpl(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        final ViewPropertyAnimator animation = view.animate();
        animation.setDuration(getAddDuration());
        if (listener != null) {
            listener.onAddAnimatorPrepare(holder, animation);
        }
        running.add(holder);
        // Counted before start, so the end callback's decrement matches.
        runningAdds++;
        animation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cut-short add puts alpha and vertical translation back so the item is not left
                // faded or offset; the end callback still runs after this.
                view.setAlpha(1f);
                view.setTranslationY(0f);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animation.setListener(null);
                if (listener != null) {
                    listener.onAddFinished(holder);
                }
                running.remove(holder);
                runningAdds--;
                dispatchAddFinished(holder);
                // Fires when the count returns to 0: with three adds started in a batch, once
                // after the third ends.
                if (runningAdds == 0 && listener != null) {
                    listener.onAddAnimationEnded();
                }
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void animateMoveImpl(final Move move) {
        final RecyclerView.ViewHolder holder = move.holder;
        final View view = holder.itemView;
        final ViewPropertyAnimator animation = view.animate();
        running.add(holder);
        // Runs the translation back to 0, leaving the item at its new layout place; moves have no
        // listener hooks.
        animation.translationX(0f).translationY(0f).setDuration(getMoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        dispatchMoveStarting(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // A cancelled move jumps to its new layout place.
                        view.setTranslationX(0f);
                        view.setTranslationY(0f);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        animation.setListener(null);
                        running.remove(holder);
                        dispatchMoveFinished(holder);
                        dispatchFinishedWhenDone();
                    }
                }).start();
    }

    @Override
    public void onAddStarting(RecyclerView.ViewHolder item) {
        if (listener != null) {
            listener.onAddStarting(item);
        }
    }

    @Override
    public void onRemoveStarting(RecyclerView.ViewHolder item) {
        if (listener != null) {
            listener.onRemoveStarting(item);
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        View view = item.itemView;
        // Cancelling a started animation finishes it through its own cancel and end callbacks.
        view.animate().cancel();
        // Backward, because matching entries are removed by index; a queued move has its
        // translation reset to 0, placing the item at its new spot, and is reported finished.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == item) {
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                dispatchMoveFinished(item);
                pendingMoves.remove(i);
            }
        }
        // A queued remove or add that never started is reported finished, first to the listener so
        // it can restore the view, then to RecyclerView.
        if (pendingRemoves.remove(item)) {
            if (listener != null) {
                listener.onRemoveFinished(item);
            }
            dispatchRemoveFinished(item);
        }
        if (pendingAdds.remove(item)) {
            if (listener != null) {
                listener.onAddFinished(item);
            }
            dispatchAddFinished(item);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !pendingRemoves.isEmpty() || !pendingMoves.isEmpty() || !running.isEmpty();
    }

    @Override
    public void endAnimations() {
        // Backward, because endAnimation removes entries from these lists.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            endAnimation(pendingMoves.get(i).holder);
        }
        for (int i = pendingRemoves.size() - 1; i >= 0; i--) {
            endAnimation(pendingRemoves.get(i));
        }
        for (int i = pendingAdds.size() - 1; i >= 0; i--) {
            endAnimation(pendingAdds.get(i));
        }
        for (int i = running.size() - 1; i >= 0; i--) {
            // Cancelling fires the end callbacks, which take holders off running; the clear and
            // the reset afterwards leave the list and counter empty whatever those callbacks did.
            running.get(i).itemView.animate().cancel();
        }
        running.clear();
        runningAdds = 0;
        dispatchFinishedWhenDone();
    }

    private void dispatchFinishedWhenDone() {
        // Reports each time it is called with nothing queued or running, including from
        // endAnimation and from an empty runPendingAnimations.
        if (!isRunning()) {
            if (listener != null) {
                listener.onAnimationsFinished();
            }
            dispatchAnimationsFinished();
        }
    }
}
