/*
 * RxJava Function that stores twelve values and maps each ViewerWebtoonViewData.EpisodePass it
 * receives. The mapped item is the result of the static ViewerManageUseCase.loadEpisodePassFlow,
 * called with those values and then the pass.
 */
package app.viewer.mappers;

import io.reactivex.functions.Function;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.obnevik.kakaowebtoon.serverapi.request.TicketType;

public final class EpisodePassFlowMapper implements Function {
    public final ViewerManageUseCase useCase;
    public final String firstText;
    public final long firstNumber;
    public final String secondText;
    public final String thirdText;
    public final long secondNumber;
    public final boolean firstFlag;
    public final ViewerWebtoonViewData.EpisodeViewData episodeViewData;
    public final boolean secondFlag;
    public final long thirdNumber;
    public final Boolean option;
    public final TicketType ticketType;

    /**
     * The call follows this parameter list. The three Strings and three longs are each
     * interchangeable to the compiler, so any reordering needs matching changes at the
     * construction site and in loadEpisodePassFlow.
     */
    public EpisodePassFlowMapper(ViewerManageUseCase useCase, String firstText, long firstNumber, String secondText, String thirdText, long secondNumber, boolean firstFlag, ViewerWebtoonViewData.EpisodeViewData episodeViewData, boolean secondFlag, long thirdNumber, Boolean option, TicketType ticketType) {
        this.useCase = useCase;
        this.firstText = firstText;
        this.firstNumber = firstNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.episodeViewData = episodeViewData;
        this.secondFlag = secondFlag;
        this.thirdNumber = thirdNumber;
        this.option = option;
        this.ticketType = ticketType;
    }

    @Override
    public final Object apply(Object obj) {
        // Items of any other type throw ClassCastException before the use case runs.
        return ViewerManageUseCase.loadEpisodePassFlow(this.useCase, this.firstText, this.firstNumber, this.secondText, this.thirdText, this.secondNumber, this.firstFlag, this.episodeViewData, this.secondFlag, this.thirdNumber, this.option, this.ticketType, (ViewerWebtoonViewData.EpisodePass) obj);
    }
}
