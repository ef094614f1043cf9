/*
 * RxJava Function that keeps thirteen values, including a ViewerType. For each
 * ViewerWebtoonViewData.EpisodeInfo emitted, it calls the static
 * ViewerManageUseCase.loadPrevNextStream with those values and the info, and emits the return
 * value.
 */
package app.viewer.mappers;

import io.reactivex.functions.Function;
import app.common.model.ViewerType;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.obnevik.kakaowebtoon.serverapi.request.TicketType;

public final class PrevNextStreamMapper implements Function {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ViewerManageUseCase useCase;
    public final ViewerType viewerType;
    public final long firstNumber;
    public final boolean thirdFlag;
    public final String firstText;
    public final String secondText;
    public final long secondNumber;
    public final boolean fourthFlag;
    public final Boolean firstOption;
    public final TicketType ticketType;
    public final Boolean secondOption;

    /**
     * Two booleans come first, before the use case. The call passes every field in this
     * constructor order, and the four plain boolean flags, two Strings and two longs can each be
     * transposed within their type without a compiler error.
     */
    public PrevNextStreamMapper(boolean firstFlag, boolean secondFlag, ViewerManageUseCase useCase, ViewerType viewerType, long firstNumber, boolean thirdFlag, String firstText, String secondText, long secondNumber, boolean fourthFlag, Boolean firstOption, TicketType ticketType, Boolean secondOption) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.useCase = useCase;
        this.viewerType = viewerType;
        this.firstNumber = firstNumber;
        this.thirdFlag = thirdFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondNumber = secondNumber;
        this.fourthFlag = fourthFlag;
        this.firstOption = firstOption;
        this.ticketType = ticketType;
        this.secondOption = secondOption;
    }

    @Override
    public final Object apply(Object obj) {
        // Only EpisodeInfo items are accepted; anything else throws ClassCastException at this
        // cast, before the use case is reached.
        return ViewerManageUseCase.loadPrevNextStream(this.firstFlag, this.secondFlag, this.useCase, this.viewerType, this.firstNumber, this.thirdFlag, this.firstText, this.secondText, this.secondNumber, this.fourthFlag, this.firstOption, this.ticketType, this.secondOption, (ViewerWebtoonViewData.EpisodeInfo) obj);
    }
}
