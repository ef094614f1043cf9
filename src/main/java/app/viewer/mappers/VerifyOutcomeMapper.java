/*
 * RxJava Function that captures twelve values. For each LoginManager.AdultStatus emitted, it calls
 * the static ViewerManageUseCase.handleVerifyOutcome with those values and then the status, and
 * emits the result. It consumes the same status type as AdultResultMapper but holds one long fewer
 * and calls a different handler.
 */
package app.viewer.mappers;

import io.reactivex.functions.Function;
import com.obnevik.kakaowebtoon.framework.login.LoginManager;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.obnevik.kakaowebtoon.serverapi.request.TicketType;

public final class VerifyOutcomeMapper implements Function {
    public final ViewerManageUseCase useCase;
    public final String firstText;
    public final ViewerWebtoonViewData.EpisodeViewData episodeViewData;
    public final long firstNumber;
    public final boolean firstFlag;
    public final String secondText;
    public final String thirdText;
    public final long secondNumber;
    public final boolean secondFlag;
    public final Boolean firstOption;
    public final TicketType ticketType;
    public final Boolean secondOption;

    /**
     * Arguments reach handleVerifyOutcome in this parameter order. The three Strings and two longs
     * share types, so a transposition compiles unnoticed.
     */
    public VerifyOutcomeMapper(ViewerManageUseCase useCase, String firstText, ViewerWebtoonViewData.EpisodeViewData episodeViewData, long firstNumber, boolean firstFlag, String secondText, String thirdText, long secondNumber, boolean secondFlag, Boolean firstOption, TicketType ticketType, Boolean secondOption) {
        this.useCase = useCase;
        this.firstText = firstText;
        this.episodeViewData = episodeViewData;
        this.firstNumber = firstNumber;
        this.firstFlag = firstFlag;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondNumber = secondNumber;
        this.secondFlag = secondFlag;
        this.firstOption = firstOption;
        this.ticketType = ticketType;
        this.secondOption = secondOption;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-AdultStatus item throws ClassCastException here; null Boolean options pass through
        // unchanged.
        return ViewerManageUseCase.handleVerifyOutcome(this.useCase, this.firstText, this.episodeViewData, this.firstNumber, this.firstFlag, this.secondText, this.thirdText, this.secondNumber, this.secondFlag, this.firstOption, this.ticketType, this.secondOption, (LoginManager.AdultStatus) obj);
    }
}
