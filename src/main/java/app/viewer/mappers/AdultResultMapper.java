/*
 * RxJava Function that captures thirteen arguments at construction. For each
 * LoginManager.AdultStatus emitted upstream, it forwards them together with that status to the
 * static ViewerManageUseCase.handleAdultResult and returns that call's result. Its fields are
 * final, so one instance can serve repeated emissions.
 */
package app.viewer.mappers;

import io.reactivex.functions.Function;
import com.obnevik.kakaowebtoon.framework.login.LoginManager;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.obnevik.kakaowebtoon.serverapi.request.TicketType;

public final class AdultResultMapper implements Function {
    public final ViewerManageUseCase useCase;
    public final String firstText;
    public final ViewerWebtoonViewData.EpisodeViewData episodeViewData;
    public final TicketType ticketType;
    public final Boolean secondOption;
    public final long firstNumber;
    public final long secondNumber;
    public final boolean firstFlag;
    public final String secondText;
    public final String thirdText;
    public final long thirdNumber;
    public final boolean secondFlag;
    public final Boolean firstOption;

    /**
     * Arguments are passed on in this constructor order, not the field declaration order. With
     * three longs and three Strings, a swap between same-typed parameters compiles silently and
     * reaches the use case.
     */
    public AdultResultMapper(ViewerManageUseCase useCase, String firstText, ViewerWebtoonViewData.EpisodeViewData episodeViewData, long firstNumber, long secondNumber, boolean firstFlag, String secondText, String thirdText, long thirdNumber, boolean secondFlag, Boolean firstOption, TicketType ticketType, Boolean secondOption) {
        this.useCase = useCase;
        this.firstText = firstText;
        this.episodeViewData = episodeViewData;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.thirdNumber = thirdNumber;
        this.secondFlag = secondFlag;
        this.firstOption = firstOption;
        this.ticketType = ticketType;
        this.secondOption = secondOption;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than an
        // AdultStatus; null Boolean options are passed through unchanged.
        return ViewerManageUseCase.handleAdultResult(this.useCase, this.firstText, this.episodeViewData, this.firstNumber, this.secondNumber, this.firstFlag, this.secondText, this.thirdText, this.thirdNumber, this.secondFlag, this.firstOption, this.ticketType, this.secondOption, (LoginManager.AdultStatus) obj);
    }
}
